/*
 * Round-trips PluginResult through JSON. create takes a failing URL, a code and data, and
 * toJsonString writes the code as a string. The URL goes into a nested JSON string under extra,
 * and the string constructor parses that text back. Also covers a null URL, which writes no extra,
 * and text missing a key.
 */
package tests

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import pelnoVia.insettingFortescueInterlaceConcessionaires.PluginResult

class PluginResultTest {
    @Test
    fun createdResultTravelsAsJsonAndParsesBack() {
        val text = PluginResult.create("u", 404, "d").toJsonString()
        val json = JSONObject(text)
        assertEquals("404", json.getString("resultCode"))
        // The extra value is itself JSON text, so it is parsed a second time to reach failingURL.
        assertEquals("u", JSONObject(json.getString("extra")).getString("failingURL"))

        val parsed = PluginResult(text)
        // create sets no identifier, so the parsed one is expected to be empty.
        assertEquals("", parsed.identifier)
        assertEquals("404", parsed.resultCode)
        assertEquals("d", parsed.data)
        assertEquals("u", parsed.extra!!.getString(PluginResult.FAILING_URL_KEY))
    }

    @Test
    fun withoutAFailingUrlNoExtraIsWritten() {
        // A null URL writes no extra key, and null data is expected to be written as an empty
        // string.
        val json = JSONObject(PluginResult.create(null, 200, null).toJsonString())
        assertEquals("200", json.getString("resultCode"))
        assertEquals("", json.getString("data"))
        assertFalse(json.has("extra"))
    }

    @Test
    fun textMissingAKeyKeepsTheFieldsParsedBeforeIt() {
        // The text has no data key; extra is present but is expected to stay null, as it is not
        // reached after the missing key.
        val parsed = PluginResult("""{"identifier":"i","resultCode":"5","extra":"{}"}""")
        assertEquals("i", parsed.identifier)
        assertEquals("5", parsed.resultCode)
        assertEquals("", parsed.data)
        assertNull(parsed.extra)
    }
}
