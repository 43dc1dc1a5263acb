/*
 * Fetches a page of the user's stories and stores each item locally with a running order number,
 * then returns the response unchanged. The reads and writes run on an IO thread after observeOn.
 */
package me.pelbemex.repository

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import me.pelbemex.AppDatabase
import me.pelbemex.api.PelbemexService
import me.pelbemex.model.MyStory
import me.pelbemex.model.Page
import me.pelbemex.model.Result
import retrofit2.Response

class MyStoryRepository(private val apiService: PelbemexService, private val db: AppDatabase) {
    fun getMyStories(page: Int, perPage: Int): Single<Response<Result<Page<MyStory>>>> {
        return apiService.getMyStories(page, perPage)
                .observeOn(Schedulers.io())
                .map { response ->
                    val task = response.body()?.result ?: return@map response
                    val dbList = db.myStoryDao().getMyStoryIdListById(task.items.map { it.id })
                    val myHashMap = dbList.map { it to it }.toMap()
                    // Numbering continues from the DAO's last stored order: if that is 5 and the
                    // page has three items, they get 6, 7 and 8 in page order. This applies to
                    // both updated and inserted items.
                    var lastOrder = db.myStoryDao().getLastOrder()
                    task.items.forEach { item ->
                        db.runInTransaction {
                            item.order = ++lastOrder
                            if (myHashMap[item.id] != null) {
                                db.myStoryDao().update(item)
                            } else {
                                db.myStoryDao().insert(item)
                            }
                        }
                    }
                    response
                }
    }
}
