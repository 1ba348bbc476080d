/*
 * Turns user-account, notification, like, favourite, footprint, want-to-see and comment calls into
 * requests against UserService. Most methods build a map of fields, serialize it with toJson, wrap
 * it with toRequestBody, and pass it to one service call inside the request block; the block's
 * result is the method's return value. Paged reads either pass the page number straight through
 * or, for system notifications, put it in a JSON body. The only multi-step flow is the avatar
 * change, which uploads a file and then saves the returned URL. Apart from the injected service,
 * the class holds no state, so its methods can be called in any order.
 */
package net.evderen.gugong.data.remote.repository

import java.io.File

import net.evderen.gugong.common.extensions.request
import net.evderen.gugong.common.extensions.toJson
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.model.common.BaseResponse
import net.evderen.gugong.data.remote.api.UserService
import net.evderen.gugong.ui.components.viewmodel.FavViewModel

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DefaultUserRepository(val service: UserService) : UserRepository {

    /**
     * Email login sends loginType as the number 1, while third-party login sends its type as a
     * string.
     */
    override fun loginByEmail(email: String, password: String) = request {
        val body = mapOf(
            "loginType" to 1,
            "email" to email,
            "password" to password
        ).toJson().toRequestBody()
        service.loginByEmail(body)
    }

    /**
     * Null openId or code becomes an empty string, so all three keys are always present; type 2,
     * openId null and code "abc" give loginType "2", code "abc", openId "".
     */
    override fun loginByThirdParty(type: Int, openId: String?, code: String?) = request {
        val body = mapOf(
            "loginType" to type.toString(),
            "code" to (code ?: ""),
            "openId" to (openId ?: "")
        ).toJson().toRequestBody()
        service.loginByThirdParty(body)
    }

    /**
     * Registration names the email field mailbox and the pin field code, and fixes registerType at
     * 1.
     */
    override fun register(email: String, password: String, pinCode: String, username: String) = request {
        val body = mapOf(
            "mailbox" to email,
            "code" to pinCode,
            "registerType" to 1,
            "nickName" to username,
            "password" to password
        ).toJson().toRequestBody()
        service.register(body)
    }

    /**
     * The JSON body carries only the email address.
     */
    override fun fetchPinCode(email: String, type: Int) = request {
        val body = mapOf(
            "email" to email
        ).toJson().toRequestBody()
        service.fetchPinCode(body)
    }

    /**
     * As in register, the email goes under mailbox and the pin under code.
     */
    override fun resetPassword(email: String, newPassword: String, pinCode: String) = request {
        val body = mapOf(
            "mailbox" to email,
            "password" to newPassword,
            "code" to pinCode
        ).toJson().toRequestBody()
        service.resetPassword(body)
    }

    /**
     * Two sequential service calls: the second needs the URL from the first, so if uploadFile
     * throws, updateUserInfo is never reached.
     */
    override fun changeUserAvatar(avatarFile: File) = request {
        // 将文件转化成RequestBody
        val fileBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", avatarFile.name, avatarFile.asRequestBody("image/*".toMediaType()))
            .build()

        // 上传文件，获得该文件的URL
        val uploadFileResponse = service.uploadFile(fileBody)

        // 上传该URL到用户的个人信息中
        val body = mapOf(
            "headSculpture" to uploadFileResponse.data.url
        ).toJson().toRequestBody()
        // The method returns this profile-update response, not the upload response.
        service.updateUserInfo(body)
    }

    /**
     * deviceType is always sent as 1, whatever device the call comes from.
     */
    override fun postFeedback(message: String) = request {
        val body = mapOf(
            "feedbackContent" to message,
            "deviceType" to 1
        ).toJson().toRequestBody()

        service.postFeedback(body)
    }

    /**
     * The type is sent as a number here, unlike loginByThirdParty, which sends it as a string.
     */
    override fun verifyThirdPartyAtDeleteUser(type: Int, openId: String, code: String) = request {
        val body = mapOf(
            "loginType" to type,
            "openId" to openId,
            "code" to code
        ).toJson().toRequestBody()

        service.verifyThirdPartyAtDeleteUser(body)
    }

    override fun verifyEmailAtDeleteUser(email: String, code: String) = request {
        val body = mapOf(
            "email" to email,
            "code" to code
        ).toJson().toRequestBody()

        service.verifyEmailAtDeleteUser(body)
    }

    /**
     * The delete call carries no body; the server decides which account to remove.
     */
    override fun deleteUser() = request {
        service.deleteUser()
    }

    override fun getPushNotification(pageNumber: Int) = request {
        service.getPushNotification(pageNumber)
    }

    /**
     * Page size is fixed at 10, so page 3 sends pageNum 3 and pageSize 10.
     */
    override fun getSystemNotification(pageNumber: Int) = request {
        // 系统通知有单独的参数格式
        val body = mapOf(
            "pageNum" to pageNumber,
            "pageSize" to 10
        ).toJson().toRequestBody()

        service.getSystemNotification(body)
    }

    /**
     * This and the like and footprint reads below hand pageNumber straight to the service with no
     * body.
     */
    override fun getSelfPublishedComments(pageNumber: Int) = request {
        service.getSelfPublishedComments(pageNumber)
    }

    override fun getLikeExhibitionFeeds(pageNumber: Int) = request {
        service.getLikeExhibitionFeeds(pageNumber)
    }

    override fun getLikeArtFeeds(pageNumber: Int) = request {
        service.getLikeArtFeeds(pageNumber)
    }

    override fun getLikeVideoFeeds(pageNumber: Int) = request {
        service.getLikeVideoFeeds(pageNumber)
    }

    override fun getLikeArticleFeeds(pageNumber: Int) = request {
        service.getLikeArticleFeeds(pageNumber)
    }

    override fun getFootprintExhibitionFeeds(pageNumber: Int) = request {
        service.getFootprintExhibitionFeeds(pageNumber)
    }

    override fun getFootprintArtFeeds(pageNumber: Int) = request {
        service.getFootprintArtFeeds(pageNumber)
    }

    override fun getFootprintVideoFeeds(pageNumber: Int) = request {
        service.getFootprintVideoFeeds(pageNumber)
    }

    override fun getFootprintArticleFeeds(pageNumber: Int) = request {
        service.getFootprintArticleFeeds(pageNumber)
    }

    /**
     * The endpoint takes no page argument and returns the full list, which is sorted by ascending
     * id and rewrapped with the original code and message; ids 7, 3, 5 come back as 3, 5, 7.
     */
    override fun getFavExhibitionFeeds(pageNumber: Int) = request {
        val originalResponse = service.getFavExhibitionFeeds()
        BaseResponse(originalResponse.code, originalResponse.message, BaseListResponse(originalResponse.data.sortedBy { it.id }))
    }

    /**
     * Same sort and rewrap as the exhibition favourites, applied to art items.
     */
    override fun getFavArtFeeds(pageNumber: Int) = request {
        val originalResponse = service.getFavArtFeeds()
        BaseResponse(originalResponse.code, originalResponse.message, BaseListResponse(originalResponse.data.sortedBy { it.id }))
    }

    override fun getFavVideoFeeds(pageNumber: Int) = request {
        val originalResponse = service.getFavVideoFeeds()
        BaseResponse(originalResponse.code, originalResponse.message, BaseListResponse(originalResponse.data.sortedBy { it.id }))
    }

    override fun getFavArticleFeeds(pageNumber: Int) = request {
        val originalResponse = service.getFavArticleFeeds()
        BaseResponse(originalResponse.code, originalResponse.message, BaseListResponse(originalResponse.data.sortedBy { it.id }))
    }

    /**
     * The folder type goes under type and the name under name, both as given.
     */
    override fun createNewFavFolderWithType(typeId: Int, newFolderName: String) = request {
        val body = mapOf(
            "type" to typeId,
            "name" to newFolderName
        ).toJson().toRequestBody()

        service.createNewFavFolderWithType(body)
    }

    /**
     * Each item id is parsed to an Int, and non-numeric ids become 0; ["12", "x"] sends [12, 0].
     * folderId stays a string.
     */
    override fun changeFavItemsTo(items: List<String>, folderId: String) = request {
        val body = mapOf(
            "id" to items.map { it.toIntOrNull() ?: 0 },
            "favoriteId" to folderId
        ).toJson().toRequestBody()

        service.changeFavItemsTo(body)
    }

    /**
     * A non-numeric id is sent as 0, and the same conversion is used by unlike.
     */
    override fun like(id: String, type: Int) = request {
        val body = mapOf(
            "id" to (id.toIntOrNull() ?: 0),
            "type" to type
        ).toJson().toRequestBody()

        service.like(body)
    }

    override fun unlike(id: String, type: Int) = request {
        val body = mapOf(
            "id" to (id.toIntOrNull() ?: 0),
            "type" to type
        ).toJson().toRequestBody()

        service.unlike(body)
    }

    /**
     * Favouriting sends the parsed id under relationId rather than id; unfav mirrors this.
     */
    override fun fav(id: String, type: Int) = request {
        val body = mapOf(
            "relationId" to (id.toIntOrNull() ?: 0),
            "type" to type
        ).toJson().toRequestBody()

        service.fav(body)
    }

    override fun unfav(id: String, type: Int) = request {
        val body = mapOf(
            "relationId" to (id.toIntOrNull() ?: 0),
            "type" to type
        ).toJson().toRequestBody()

        service.unfav(body)
    }

    /**
     * Only the numeric id of the FavType is passed to the service.
     */
    override fun getFavCollection(favType: FavViewModel.FavType) = request {
        service.getFavCollection(favType.id)
    }

    /**
     * exhibitId goes under affiliationExhibit and the optional artId under affiliationExhibition,
     * with null becoming an empty string.
     */
    override fun postComment(exhibitId: String, artId: String?, comment: String) = request {
        val body = mapOf(
            "content" to comment,
            "affiliationExhibit" to exhibitId,
            "affiliationExhibition" to (artId ?: "")
        ).toJson().toRequestBody()
        service.postComment(body)
    }

    override fun getWantSeeExhibitionFeeds(pageNumber: Int) = request {
        service.getWantSeeExhibitionFeeds(pageNumber)
    }

    /**
     * The exhibition id is sent as a string, unlike the parsed ids in like and fav.
     */
    override fun deleteWantSee(exhibitionId: String) = request {
        val body = mapOf(
            "exhibitionId" to exhibitionId
        ).toJson().toRequestBody()
        service.deleteWantSee(body)
    }

    override fun getWantSeeDetail(exhibitionId: String) = request {
        service.getWantSeeDetail(exhibitionId)
    }

    /**
     * Both the collection id and the new name are sent as strings, without parsing.
     */
    override fun renameFavCollection(collectionId: String, collectionName: String) = request {
        val body = mapOf(
            "id" to collectionId,
            "name" to collectionName
        ).toJson().toRequestBody()

        service.renameFavCollection(body)
    }
}
