package galroBex.overdoseVantagePrangSize

import eldeVia.dampenRivaledGigahertzSisterhoodDrools.WebEvent

/**
 * Carries a web event of the named item to the engine side, which implements it.
 */
interface MessageSender {
    /**
     * Returns nothing, so a failed delivery can only surface as an exception.
     */
    fun send(name: String, event: WebEvent, msg: String)
}
