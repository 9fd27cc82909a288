/*
 * Lists four contact options in a fixed order. Each option pairs a drawable id with a label string
 * id and a value string id, and RedPhoneView shows one card per entry in that order.
 */
package myPack.pack.ui.composables.views.redPhone

import myPack.pack.R

/**
 * Every field holds a resource id, not text. info supplies the plain label and infoValue supplies
 * the bold part after it.
 */
enum class RedPhoneAction(val icon : Int, val info : Int, val infoValue : Int) {
    CALL(
        icon = R.drawable.call,
        info = R.string.call_text,
        infoValue = R.string.phone_number
    ),
    FORM(
        icon = R.drawable.form,
        info = R.string.form_fill,
        infoValue = R.string.form_text
    ),
    MESSENGER(
        icon = R.drawable.messenger,
        info = R.string.messenger_action,
        infoValue = R.string.messenger
    ),
    WHATSAPP(
        icon = R.drawable.whatsapp,
        info = R.string.whats_app_action,
        infoValue = R.string.whatsapp
    )
}
