/*
 * A sealed outcome type. Success holds the data, and Error, typed as Result<Nothing>, fits any
 * Result<V> and carries an exception.
 */
package ixlaLia.libertariansSpoutedLoudspeakerAdeem

sealed class Result<out V> {
    data class Success<out V>(val data: V) : Result<V>()

    data class Error(val exception: Exception, val message: String = "", val error: String = "") : Result<Nothing>()
}
