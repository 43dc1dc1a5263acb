/*
 * A Runnable that stores five values at construction and, when run, passes them in the same order
 * to a static SignInActivity method, so that call can be deferred to whatever executes the
 * Runnable.
 */
package me.pelbemex.ui.account.signin;

import java.util.ArrayList;
import java.util.List;

public final class _$$Lambda$SignInActivity$1u3iWulWCGnr_o7Jq0bdlsy36J4 implements Runnable {
    public final ArrayList f$0;
    public final List f$1;
    public final int f$2;
    public final SpeechBubbleController f$3;
    public final SignInActivity f$4;

    public _$$Lambda$SignInActivity$1u3iWulWCGnr_o7Jq0bdlsy36J4(ArrayList arrayList, List list, int i, SpeechBubbleController speechBubbleController, SignInActivity signInActivity) {
        this.f$0 = arrayList;
        this.f$1 = list;
        this.f$2 = i;
        this.f$3 = speechBubbleController;
        this.f$4 = signInActivity;
    }

    @Override
    public final void run() {
        SignInActivity._lambda$1u3iWulWCGnr_o7Jq0bdlsy36J4(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4);
    }
}
