/*
 * Stand-in for the maker's base library (com.viterbi.common), which no registry serves: only what
 * this app calls.
 */
package com.viterbi.common.base;

/**
 * What every screen's presenter is.
 */
public interface BasePresenter {
}
