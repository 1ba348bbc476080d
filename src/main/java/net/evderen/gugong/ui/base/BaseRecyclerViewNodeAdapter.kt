/*
 * Combines BaseNodeAdapter's tree-structured items with load-more paging and adds nothing else.
 */
package net.evderen.gugong.ui.base

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

abstract class BaseRecyclerViewNodeAdapter : BaseNodeAdapter(), LoadMoreModule
