/*
 * Checks that RDSHelper.parseRdsData gives null for a Failure result, for a body that is not JSON,
 * and for JSON whose only entry is an empty next1 object.
 */
package myPack.pack.utils

import myPack.pack.data.api.ApiResult
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertNull
import org.junit.Test

/** A channel plays only with parsed RDS (MainViewModel.onChannelCard): what gives none. */
class RDSHelperTest {
    @Test
    fun failedRequestOrUnreadableBodyGivesNoRds() {
        assertNull(RDSHelper.parseRdsData(ApiResult.Failure))
        assertNull(RDSHelper.parseRdsData(ApiResult.Success("<html>busy</html>".toResponseBody())))
        assertNull(RDSHelper.parseRdsData(ApiResult.Success("""{"next1":{}}""".toResponseBody())))
    }
}
