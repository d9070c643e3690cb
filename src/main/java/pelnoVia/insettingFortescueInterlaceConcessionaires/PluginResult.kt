/*
 * Carries a plugin result made of identifier, result code, data text and an optional extra JSON
 * object, and converts it to and from a JSON string. toJsonString writes extra as a nested string,
 * which the parsing constructor reads back with getString and parses again. The companion's create
 * builds a result from an integer code and stores the failing URL inside extra.
 */
package pelnoVia.insettingFortescueInterlaceConcessionaires

import org.json.JSONException
import org.json.JSONObject

class PluginResult {

    var identifier: String = ""
    var resultCode: String = ""
    var data: String = ""
    var extra: JSONObject? = null

    constructor(jsonString: String) {
        // If a key is missing, getString throws and the catch only prints it; fields assigned
        // before that point keep their parsed values, and the rest stay empty, with extra null.
        try {
            val obj = JSONObject(jsonString)
            identifier = obj.getString("identifier")
            resultCode = obj.getString("resultCode")
            data = obj.getString("data")
            val extraString = obj.getString("extra")
            if (!extraString.isNullOrEmpty()) {
                extra = JSONObject(extraString)
            }
        } catch (e: JSONException) {
           e.printStackTrace()
        }
    }

    constructor(
        identifier: String,
        resultCode: String,
        data: String,
        extra: Map<String, Any>? = null
    ) {
        this.identifier = identifier
        this.resultCode = resultCode
        this.data = data
        // A null map leaves extra null, so toJsonString then omits the extra key.
        this.extra = extra?.let { JSONObject(it) }
    }

    fun toJsonString(): String {
        val map = hashMapOf<String, Any>().apply {
            this["identifier"] = identifier
            this["resultCode"] = resultCode
            this["data"] = data
            extra?.let { this["extra"] = it.toString() }
        }
        return JSONObject(map).toString()
    }

    override fun toString(): String {
        return toJsonString()
    }

    companion object {
        const val FAILING_URL_KEY: String = "failingURL"

        /**
         * For example, create(null, 404, null) gives resultCode "404", empty data and null extra,
         * even if an extra map is passed.
         */
        fun create(
            failingURL: String?,
            resultCode: Int,
            data: String?,
            extra: HashMap<String, Any>? = null
        ) = PluginResult(
            identifier = "",
            resultCode = "$resultCode",
            data = data ?: "",
            extra = failingURL?.let {
                // This runs only when failingURL is non-null; a caller-supplied map is changed in
                // place, gaining the failingURL entry.
                val newExtra = extra ?: hashMapOf()
                newExtra.apply {
                    this[FAILING_URL_KEY] = it
                }
            }
        )
    }
}
