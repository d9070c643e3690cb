package galroBex.hurrahNumbedCeremoniouslyScrotumFalsify

/**
 * Every construction throws NotImplementedError from notImplemented inside init, so result's
 * initial 0 is never observable.
 */
class LowerCaseFormatter(var apis: LabelIndexSource) : SafeApiCall() {
    var result: Int = 0

    init {
        notImplemented()
    }

    fun notImplemented() {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }
}
