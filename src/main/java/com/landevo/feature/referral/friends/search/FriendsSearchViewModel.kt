package com.landevo.feature.referral.friends.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.common.ui.recyclerview.WonoloListItemModel
import com.landevo.feature.referral.friends.FilterListItemsAsPerQuerySyncUseCase
import com.landevo.feature.referral.friends.InitializeFriendsListAndFiltersAsyncUseCase
import com.landevo.feature.referral.invite.view.SearchView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the invited friends once and shows those whose names match the typed query.
 */
class FriendsSearchViewModel @Inject constructor(
    initializeFriendsListAndFiltersAsyncUseCase: InitializeFriendsListAndFiltersAsyncUseCase,
    private val filterListItemsAsPerQuerySyncUseCase: FilterListItemsAsPerQuerySyncUseCase
) : ViewModel(), SearchView.SearchQueryListener {

    private var allItems: List<WonoloListItemModel> = emptyList()
    private var query = ""
    private val compositeDisposable = CompositeDisposable()

    private val _listData = MutableLiveData<List<WonoloListItemModel>>(emptyList())
    val listData: LiveData<List<WonoloListItemModel>>
        get() = _listData

    init {
        compositeDisposable.add(
            initializeFriendsListAndFiltersAsyncUseCase(emptyList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (items, _) ->
                    allItems = items
                    // A query typed while loading is applied once the friends arrive.
                    if (query.isNotEmpty()) onSearchQuery(query)
                }, { it.printStackTrace() })
        )
    }

    override fun onSearchQuery(query: String) {
        this.query = query
        _listData.value = filterListItemsAsPerQuerySyncUseCase(allItems, query)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
