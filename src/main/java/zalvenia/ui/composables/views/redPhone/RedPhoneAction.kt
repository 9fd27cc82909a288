/*
 * Defines the fixed set of contact actions, each pairing a drawable resource id with a plain label
 * and a value shown in bold.
 */
package zalvenia.ui.composables.views.redPhone

import myPack.pack.R

internal enum class RedPhoneAction(val icon: Int, val info: String, val infoValue: String) {
    CALL(R.drawable.call, "Zadzwoń pod", "123 123 123"),
    FORM(R.drawable.form, "Wypełnij", "formularz"),
    MESSENGER(R.drawable.messenger, "Napisz  przez", "Messenger"),
    WHATSAPP(R.drawable.whatsapp, "Napisz  przez", "WhatsApp")
}
