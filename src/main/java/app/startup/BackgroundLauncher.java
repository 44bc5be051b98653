/*
 * Implements n_2: b does nothing, and a starts a LaunchBlock on a k0_2 built over a derived
 * context.
 */
package app.startup;

import R5.F_2;
import R5.a_2;
import R5.k0_2;
import R5.x_2;

import W4.n_2;

import Y5.d_2;

import java.util.ArrayList;

import z5.e_2;
import z5.i_2;
import z5.j_2;

public final class BackgroundLauncher implements n_2 {

    @Override
    public final void b() {
    }

    @Override
    public final void a(ArrayList arrayList) {
        // 3 & 1 is 1, which is nonzero, so the second argument is always j_2.a.
        i_2 context = x_2.f(j_2.a, (3 & 1) != 0 ? j_2.a : null, true);
        d_2 dispatcher = F_2.a;
        // F_2.a is added only when the context is not already it and holds no e_2.a element.
        if (context != dispatcher && context.l(e_2.a) == null) {
            context = context.k(dispatcher);
        }
        a_2 coroutine = new k0_2(context, true);
        coroutine.T(1, coroutine, new LaunchBlock(2, null));
    }
}
