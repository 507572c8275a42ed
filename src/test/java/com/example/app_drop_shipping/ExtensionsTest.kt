/*
 * Checks the string extensions behind the removal password, the status filter entries and the CNPJ
 * display.
 */
package com.example.app_drop_shipping

import com.example.app_drop_shipping.utils.confirmPassRemove
import com.example.app_drop_shipping.utils.formatCnpj
import com.example.app_drop_shipping.utils.getDate
import com.example.app_drop_shipping.utils.threeEan
import com.example.app_drop_shipping.utils.toRegexSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The text rules the screens rest on. */
class ExtensionsTest {

    @Test
    fun removalPasswordsComeFromTheEan() {
        // threeEan gives the last three digits of the EAN, ignoring the trailing space.
        assertEquals("011", "7891000100011 ".threeEan())
        val date = getDate()
        val day = date.substring(6).toInt()
        val month = date.substring(4, 6).toInt()
        val year = date.substring(0, 4).toInt()
        // getDate is read as year, month and day digits. The accepted password is day × month +
        // year followed by the EAN's last three digits, and those three digits alone are refused.
        assertTrue("${day * month + year}945".confirmPassRemove("78945"))
        assertFalse("945".confirmPassRemove("78945"))
    }

    @Test
    fun aStatusChoiceLosesItsCountAndACnpjIsFormatted() {
        assertEquals("PRODUTO DISPONÍVEL", "PRODUTO DISPONÍVEL - (3)".toRegexSpinner())
        // A 14-digit string gets its dots, slash and dash. A shorter string comes back unchanged.
        assertEquals("12.345.678/0001-95", "12345678000195".formatCnpj())
        assertEquals("123", "123".formatCnpj())
    }
}
