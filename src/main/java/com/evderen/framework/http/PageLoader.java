/*
 * Page state moves in two steps. start, refresh or loadMore record the requested page and the pull
 * flag and notify the screen. onResponse later commits that page, but only on success. One request
 * is tracked at a time, so a new request made before the answer replaces the recorded page.
 */
package com.evderen.framework.http;

/**
 * Keeps the page number of a paged list. The screen asks for a page through one of its two
 * listener types, sends the request itself and hands the answer back with onResponse/handleResult.
 */
public class PageLoader<T> {

    public interface Callback<T> {
        void onPageLoaded(boolean ok, T result, boolean isFirstPage, boolean isPull, Object tag);

        void onPageRequest(boolean isPull, boolean isFirstPage, int page, Object tag);
    }

    public interface PageListener<T> {
        void onPageResult(boolean ok, T result, boolean isRefresh, boolean isLoadMore, Object tag);

        void onLoadPage(boolean isRefresh, boolean isLoadMore, int page, Object tag);
    }

    private final int firstPage;
    private Callback<T> callback;
    private PageListener<T> listener;
    private int page;
    private int requestedPage;
    private boolean pull;
    private Object tag;

    public PageLoader(int firstPage, Callback<T> callback) {
        this.firstPage = firstPage;
        this.callback = callback;
        // One below firstPage means nothing is loaded yet, so a loadMore at this point asks for
        // firstPage.
        this.page = firstPage - 1;
    }

    public PageLoader(int firstPage, PageListener<T> listener) {
        this.firstPage = firstPage;
        this.listener = listener;
        this.page = firstPage - 1;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getPage() {
        return page;
    }

    public void start() {
        request(firstPage, false);
    }

    public void refresh() {
        request(firstPage, true);
    }

    public void loadMore() {
        request(page + 1, false);
    }

    private void request(int p, boolean isPull) {
        requestedPage = p;
        pull = isPull;
        // First-page status comes from the page number alone, so a loadMore on an empty list also
        // counts as first.
        boolean first = p == firstPage;
        if (callback != null) {
            callback.onPageRequest(isPull, first, p, tag);
        }
        if (listener != null) {
            // PageListener gets no pull flag: isRefresh is true for the first page and isLoadMore
            // is its opposite.
            listener.onLoadPage(first, !first, p, tag);
        }
    }

    public void onResponse(boolean ok, T result) {
        boolean first = requestedPage == firstPage;
        if (ok) {
            // A failed page is not committed: with page 2 loaded and page 3 failing, the next
            // loadMore asks for 3 again.
            page = requestedPage;
        }
        if (callback != null) {
            callback.onPageLoaded(ok, result, first, pull, tag);
        }
        if (listener != null) {
            listener.onPageResult(ok, result, first, !first, tag);
        }
    }

    public void handleResult(boolean ok, T result) {
        onResponse(ok, result);
    }
}
