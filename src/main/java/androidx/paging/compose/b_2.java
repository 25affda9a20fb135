/*
 * Extends i1_2 by passing the holder, scope and config to its constructor and keeping the source
 * in field n.
 */
package androidx.paging.compose;

import optin.OptinResponseHolder;

import androidx.paging.c1_2;
import androidx.paging.i1_2;

import kotlinx.coroutines.w0;

public final class b_2 extends i1_2 {
    public final c_2 n;

    public b_2(c_2 source, OptinResponseHolder optinHolder, w0 scope, c1_2 config) {
        super(optinHolder, scope, config);
        this.n = source;
    }
}
