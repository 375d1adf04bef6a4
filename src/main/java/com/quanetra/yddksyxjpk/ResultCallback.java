/*
 * Declares a generic one-method callback that hands back a single value of type T.
 */
package com.quanetra.yddksyxjpk;

/**
 * 结果回调
 */
public interface ResultCallback<T> {
    /**
     * Implementers receive the produced value here.
     */
    void onResult(T result);
}
