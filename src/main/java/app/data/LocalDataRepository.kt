/*
 * Wraps the Room database's four DAOs (chat messages, tasks, photo collections and user search
 * history) behind methods that each make one DAO call and return it as an RxJava stream. Every
 * call passes through one of two scheduler helpers, so the database work runs on the IO scheduler
 * and results reach subscribers on the Android main thread. Chat and task methods return Single,
 * while collection and search-history methods turn the DAO's Single into an Observable. Nothing
 * runs until a caller subscribes, and the class keeps no state beyond the injected database.
 */
package app.data

import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.common.bean.ChatMessageBean
import com.elvivan.module.common.bean.UserSearchHistoryBean
import com.elvivan.module.common.room.data.ElviVanRoomDatabase
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 *
 *<数据仓库类>
 **/
class LocalDataRepository @Inject constructor(appDatabase: ElviVanRoomDatabase) {

    /**
     * Public, so callers can reach the DAOs directly and skip the scheduler helpers below.
     */
    val database: ElviVanRoomDatabase = appDatabase

    /**
     *
     *<更新单条聊天记录消息>
     **/
    fun insertChatMessage(bean: ChatMessageBean): Single<Int> {
        // The DAO call underneath is updateMessage, not an insert, and the emitted Int comes
        // straight from it.
        return database.chatMessageDao().updateMessage(bean).applySingleSchedulers()
    }

    /**
     *
     *<更新多条图片珍藏消息列表>
     **/
    fun insertPhotoCollections(beanList: List<CalleRixCollectionBean>): Observable<Int> {
        // Also an update underneath, and the whole list goes to the DAO in a single call.
        return database.aidmArtDao().updateCollections(beanList).applyObservableSchedulers()
    }

    /**
     *
     *<通过ID查询任务>
     **/
    fun getTaskById(taskId: String): Single<AIDMDBBean> {
        // Tasks are read and written through calleRixCollectionDao, while photo collections go
        // through aidmArtDao.
        return database.calleRixCollectionDao().queryByTaskId(taskId).applySingleSchedulers()
    }

    /**
     *
     *<插入多挑聊天记录消息列表>
     **/
    fun insertChatMessages(beanList: List<ChatMessageBean>): Single<List<Long>> {
        return database.chatMessageDao().insertMessages(beanList).applySingleSchedulers()
    }

    /**
     *
     *<更新单个图片珍藏消息信息>
     **/
    fun insertPhotoCollection(bean: CalleRixCollectionBean): Observable<Int> {
        return database.aidmArtDao().updateCollection(bean).applyObservableSchedulers()
    }

    /**
     *
     *<新增用户搜索历史记录信息>
     **/
    fun insertSearchHistory(bean: UserSearchHistoryBean): Observable<Long> {
        return database.userSearchHistoryDao().insertHistory(bean).applyObservableSchedulers()
    }
    /**
     * subscribeOn decides where the DAO query executes, and observeOn decides where onSuccess and
     * onError run, so callers may touch views in their subscribers. As a member extension it is in
     * scope only inside this class or with an instance as dispatch receiver.
     */
    fun<T : Any> Single<T>.applySingleSchedulers(): Single<T>{
        return subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
    /**
     *
     *<查询用户搜索纪律>
     **/
    fun getSearchHistory(userId: Long, pageLimit: Int): Observable<List<UserSearchHistoryBean>> {
        // Only a limit is forwarded, with no page number, unlike getPhotoCollections.
        return database.userSearchHistoryDao().queryHistory(userId, pageLimit).applyObservableSchedulers()
    }

    /**
     *
     *<查询搜索纪录数量>
     **/
    fun countSearchHistory(userId: Long): Observable<Int> {
        return database.userSearchHistoryDao().countHistory(userId).applyObservableSchedulers()
    }

    /** Clears the user's search history of one type. */
    fun clearSearchHistory(userId: Long): Observable<Int> {
        // Only userId reaches clearHistory, so any narrower filter lives in the DAO query.
        return database.userSearchHistoryDao().clearHistory(userId).applyObservableSchedulers()
    }

    /**
     *
     *<存储聊天记录消息>
     **/
    fun saveChatMessage(bean: ChatMessageBean): Single<Long> {
        return database.chatMessageDao().insertMessage(bean).applySingleSchedulers()
    }

    /**
     *
     *<更新一个任务>
     **/
    fun updateTask(bean: AIDMDBBean): Single<Int> {
        return database.calleRixCollectionDao().updateTask(bean).applySingleSchedulers()
    }

    /**
     *
     *<分页查询图片珍藏消息列表>
     **/
    fun getPhotoCollections(userId: Long, pageNum: Int, pageLimit: Int): Observable<List<CalleRixCollectionBean>> {
        // pageNum and pageLimit pass through unchanged, and turning them into an offset is left to
        // the DAO.
        return database.aidmArtDao().queryCollections(userId, pageNum, pageLimit).applyObservableSchedulers()
    }

    /**
     *
     *<新增单条图片珍藏消息历史记录>
     **/
    fun addPhotoCollection(bean: CalleRixCollectionBean): Observable<Long> {
        return database.aidmArtDao().insertCollection(bean).applyObservableSchedulers()
    }

    /**
     *
     *<删除图片珍藏消息纪>
     **/
    fun deletePhotoCollection(bean: CalleRixCollectionBean): Observable<Int> {
        return database.aidmArtDao().deleteCollection(bean).applyObservableSchedulers()
    }

    /**
     *
     *<查询图片珍藏消息>
     **/
    fun getPhotoCollection(id: Long): Observable<CalleRixCollectionBean> {
        // Built from a Single, this Observable emits one bean and completes, or signals onError.
        return database.aidmArtDao().queryCollection(id).applyObservableSchedulers()
    }

    /**
     *
     *<查询多个任务>
     **/
    fun getTasks(page: Int, limit: Int): Single<List<AIDMDBBean>> {
        return database.calleRixCollectionDao().queryTasks(page, limit).applySingleSchedulers()
    }

    /**
     *
     *<查询多个聊天记录消息>
     **/
    fun getChatMessages(conversationNumber: String, pageNum: Int, pageLimit: Int): Single<List<ChatMessageBean>> {
        return database.chatMessageDao().queryMessages(conversationNumber, pageNum, pageLimit).applySingleSchedulers()
    }

    /**
     *
     *<通过搜索内容查询用户历史记录>
     **/
    fun findSearchHistory(userId: Long, content: String): Observable<UserSearchHistoryBean> {
        return database.userSearchHistoryDao().queryByContent(userId, content).applyObservableSchedulers()
    }

    /**
     *
     *<删除搜索历史纪律>
     **/
    fun deleteSearchHistory(bean: UserSearchHistoryBean): Observable<Int> {
        return database.userSearchHistoryDao().deleteHistory(bean).applyObservableSchedulers()
    }

    /**
     * Uses the same threading as applySingleSchedulers, then toObservable emits the single value
     * once and completes. Because the conversion follows observeOn, both the item and the
     * completion arrive on the main thread.
     */
    fun<T : Any> Single<T>.applyObservableSchedulers(): Observable<T>{
        return  subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable()
    }

    /**
     *
     *<保存一个任务>
     **/
    fun saveTask(bean: AIDMDBBean): Single<Long> {
        // Inserts return Long here, while updates and deletes on the same DAO return Int.
        return database.calleRixCollectionDao().insertTask(bean).applySingleSchedulers()
    }

    /**
     *
     *<删除聊天记录消息>
     **/
    fun deleteChatMessages(conversationNumber: String): Single<Int> {
        // Removes the messages selected by conversationNumber; the Int comes from the DAO.
        return database.chatMessageDao().deleteByConversation(conversationNumber).applySingleSchedulers()
    }

    /**
     *
     *<删除一个任务>
     **/
    fun deleteTask(bean: AIDMDBBean): Single<Int> {
        return database.calleRixCollectionDao().deleteTask(bean).applySingleSchedulers()
    }
}
