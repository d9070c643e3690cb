package ixlaLia.temporisesExogenousCuckoldedBurkingCoenzyme

sealed class DemoRunner<out R> {
    data class Failure(val exception: Exception, val message: String = "", val error: String = "") :
        DemoRunner<Nothing>()
}
