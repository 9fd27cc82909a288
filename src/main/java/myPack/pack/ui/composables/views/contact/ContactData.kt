/*
 * Keeps the address and phone lines as compile-time string constants.
 */
package myPack.pack.ui.composables.views.contact

object ContactData {
    const val street = "ul. Przykładowa 1"
    const val city = "00-000 Przykładowo"
    const val phoneFirst = "tel. (00) 555 01 00"
    const val phoneSecond = "tel. (00) 555 01 01"
}
