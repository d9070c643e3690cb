package pelnoVia

/**
 * Abstract base whose initialize does nothing unless a subclass overrides it.
 */
abstract class DemoBase {
    open fun initialize() {
    }
}
