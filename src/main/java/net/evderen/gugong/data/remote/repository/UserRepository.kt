/*
 * Declares the user account contract: email or third-party sign-in, registration and password
 * reset with emailed pin codes, likes and favourites with named favourite folders, and comments.
 * It also covers footprint, like and favourite feeds for each content kind, notifications,
 * want-see reminders, feedback, avatar upload and account deletion. Every method returns a Flow of
 * ResourceAtNetwork, so callers observe the outcome through that wrapper rather than through a
 * direct return value. Paged methods take a pageNumber and wrap each page in BaseListResponse.
 * Favourite feeds group items into FavCollection values, which the id comparators in this package
 * can order.
 */
package net.evderen.gugong.data.remote.repository

import java.io.File

import kotlinx.coroutines.flow.Flow

import net.evderen.gugong.data.model.FavCollection
import net.evderen.gugong.data.model.PushNotification
import net.evderen.gugong.data.model.SimpleArtFavFeedItem
import net.evderen.gugong.data.model.SimpleArtForLikeAndFootprint
import net.evderen.gugong.data.model.SimpleArticle
import net.evderen.gugong.data.model.SimpleArticleFavFeedItem
import net.evderen.gugong.data.model.SimpleComment
import net.evderen.gugong.data.model.SimpleExhibition
import net.evderen.gugong.data.model.SimpleExhibitionFavFeedItem
import net.evderen.gugong.data.model.SimpleVideo
import net.evderen.gugong.data.model.SimpleVideoFavFeedItem
import net.evderen.gugong.data.model.SystemNotification
import net.evderen.gugong.data.model.User
import net.evderen.gugong.data.model.WantAppVO
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.components.viewmodel.FavViewModel

/**
 * Kinds are passed as plain Int codes in like, unlike, fav, unfav, fetchPinCode,
 * createNewFavFolderWithType and the third-party calls, and none of the values are defined here,
 * so callers and implementations must agree on them. like and unlike yield Unit, while fav and
 * unfav yield a String. getFavCollection is the only call keyed by FavViewModel.FavType, and it
 * returns FavCollection<Any>, which leaves the item type for callers to cast. postComment accepts
 * a null artId, and loginByThirdParty accepts a null openId or code. changeFavItemsTo moves many
 * item ids into one folder id.
 */
interface UserRepository {

    /**
     * 通过第三方账号登录
     *
     * @param type 第三方类型
     * @param openId
     * @param code
     */
    fun loginByThirdParty(
        type: Int,
        openId: String?,
        code: String?
    ): Flow<ResourceAtNetwork<User>>

    /**
     * 获取邮箱验证码
     * @param type 验证码类型
     */
    fun fetchPinCode(email: String, type: Int): Flow<ResourceAtNetwork<Unit>>

    /**
     * 重置密码
     */
    fun resetPassword(
        email: String,
        newPassword: String,
        pinCode: String
    ): Flow<ResourceAtNetwork<Unit>>

    /**
     * 注册
     */
    fun register(
        email: String,
        password: String,
        pinCode: String,
        username: String
    ): Flow<ResourceAtNetwork<User>>

    /**
     * 登录
     */
    fun loginByEmail(email: String, password: String): Flow<ResourceAtNetwork<User>>

    /**
     * 删除公共点赞
     */
    fun unlike(id: String, type: Int): Flow<ResourceAtNetwork<Unit>>

    /**
     * 删除公共收藏
     */
    fun unfav(id: String, type: Int): Flow<ResourceAtNetwork<String>>

    /**
     * 获取用户我的评论
     */
    fun getSelfPublishedComments(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleComment>>>

    /**
     * 发表评论
     */
    fun postComment(
        exhibitId: String,
        artId: String?,
        comment: String
    ): Flow<ResourceAtNetwork<Int>>

    /**
     * 创建文件夹
     * @param typeId 收藏类型
     *
     */
    fun createNewFavFolderWithType(typeId: Int, newFolderName: String): Flow<ResourceAtNetwork<Int>>

    /**
     * 修改收藏夹名字
     */
    fun renameFavCollection(
        collectionId: String,
        collectionName: String
    ): Flow<ResourceAtNetwork<Boolean>>

    /**
     * 将收藏夹中的内容移动至其他收藏夹
     */
    fun changeFavItemsTo(items: List<String>, folderId: String): Flow<ResourceAtNetwork<Unit>>

    /**
     * 获取用户我的足迹 - 作品
     * @param pageNumber 页码
     */
    fun getFootprintArtFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForLikeAndFootprint>>>

    /**
     * 获取用户我的足迹 - 文章
     * @param pageNumber 页码
     */
    fun getFootprintArticleFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArticle>>>

    /**
     * 获取用户我的足迹 - 视频
     * @param pageNumber 页码
     */
    fun getFootprintVideoFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleVideo>>>

    /**
     * 获取用户我的足迹 - 展览
     * @param pageNumber 页码
     */
    fun getFootprintExhibitionFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleExhibition>>>

    /**
     * 获取用户我的点赞 - 作品
     * @param pageNumber 页码
     */
    fun getLikeArtFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArtForLikeAndFootprint>>>

    /**
     * 获取用户我的点赞 - 文章
     * @param pageNumber 页码
     */
    fun getLikeArticleFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleArticle>>>

    /**
     * 获取用户我的点赞 - 视频
     * @param pageNumber 页码
     */
    fun getLikeVideoFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleVideo>>>

    /**
     * 获取用户我的点赞 - 展览
     * @param pageNumber 页码
     */
    fun getLikeExhibitionFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SimpleExhibition>>>

    /**
     * 获取用户通知
     */
    fun getPushNotification(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<PushNotification>>>

    /**
     * 系统消息通知
     */
    fun getSystemNotification(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<SystemNotification>>>

    /**
     * 获取用户我的收藏 - 作品
     * @param pageNumber 页码
     */
    fun getFavArtFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<FavCollection<SimpleArtFavFeedItem>>>>

    /**
     * 获取用户我的收藏 - 展览
     * @param pageNumber 页码
     */
    fun getFavExhibitionFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<FavCollection<SimpleExhibitionFavFeedItem>>>>

    /**
     * 获取用户我的收藏 - 文章
     * @param pageNumber 页码
     */
    fun getFavArticleFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<FavCollection<SimpleArticleFavFeedItem>>>>

    /**
     * 获取用户我的收藏 - 视频
     * @param pageNumber 页码
     */
    fun getFavVideoFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<FavCollection<SimpleVideoFavFeedItem>>>>

    /**
     * 公共点赞
     */
    fun like(id: String, type: Int): Flow<ResourceAtNetwork<Unit>>

    /**
     * 公共收藏
     */
    fun fav(id: String, type: Int): Flow<ResourceAtNetwork<String>>

    /**
     * 获取收藏夹数据
     * @param favType 收藏类型
     */
    fun getFavCollection(favType: FavViewModel.FavType): Flow<ResourceAtNetwork<List<FavCollection<Any>>>>

    /**
     * 修改用户头像
     * @param avatarFile 头像文件
     */
    fun changeUserAvatar(avatarFile: File): Flow<ResourceAtNetwork<User>>

    /**
     * 获取我想看 - 展览列表
     * @param pageNumber 页码
     */
    fun getWantSeeExhibitionFeeds(pageNumber: Int): Flow<ResourceAtNetwork<BaseListResponse<WantAppVO>>>

    /**
     * 获取预约详情
     */
    fun getWantSeeDetail(exhibitionId: String): Flow<ResourceAtNetwork<WantAppVO>>

    /**
     * 删除 我想看
     */
    fun deleteWantSee(exhibitionId: String): Flow<ResourceAtNetwork<Boolean>>

    /**
     * 提交反馈建议
     */
    fun postFeedback(message: String): Flow<ResourceAtNetwork<Int>>

    /**
     * 注销账号时验证邮箱
     */
    fun verifyEmailAtDeleteUser(
        email: String,
        code: String
    ): Flow<ResourceAtNetwork<Array<Unit>>>

    /**
     * 注销账号时验证第三方账号
     * @param type 第三方类型
     */
    fun verifyThirdPartyAtDeleteUser(
        type: Int,
        openId: String,
        code: String
    ): Flow<ResourceAtNetwork<Array<Unit>>>

    /**
     * 注销用户
     */
    fun deleteUser(): Flow<ResourceAtNetwork<Unit>>
}
