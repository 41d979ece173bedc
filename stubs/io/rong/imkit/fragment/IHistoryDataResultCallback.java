// Stand-in for RongCloud IMKit's IHistoryDataResultCallback: hands a loaded list (or an error) back to a list fragment.
package io.rong.imkit.fragment;

public interface IHistoryDataResultCallback<T> {
    void onResult(T data);

    void onError();
}
