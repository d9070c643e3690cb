package galroBex.overdoseVantagePrangSize

/**
 * Empty abstract class, so only a subclass can be instantiated.
 */
abstract class DemoBase
