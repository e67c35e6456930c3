package app.ui.pagination

import com.veldevo.apps.helpers.pagination.PaginationRecyclerView

// A reload empties the list first, as the search does; this tells the scroll listener at once, as the next layout
// would, so that paging starts over from the first page even when the reload answers before that layout
fun PaginationRecyclerView.startOver() = pageScrollListener?.onScrolled(this, 0, 0)
