/*
 * Lets a view model hand out one AdRequest for loading ads.
 */
package zalvenia.infrastructure.viewModels

import com.google.android.gms.ads.AdRequest

interface AdRequestVM {
    val adRequest: AdRequest
}
