/*
 * Holds one background-effect entry for a selectable list: an id, a title, a description, a color
 * state list, the effect to run, a goods id and two mutable flags. Both flags start false and are
 * changed later by other code: EffectClickHandler reads them, and EffectSelectionHandler sets
 * selected and reads effectId and effect. Equality, hashing and the text form cover all eight
 * fields.
 */
package app.effect;

import android.content.res.ColorStateList;

import app.effects.LazyAdapter;

import com.badlogic.gdx.ApplicationAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundEffectInfo {
    public final int effectId;
    public final String title;
    public final String description;
    public final ColorStateList backgroundColor;
    public final ApplicationAdapter effect;
    /**
     * This field is mutable and is part of equals and hashCode, so toggling it changes both. An
     * instance must not be toggled while it is held as a key in a hash-based collection.
     */
    public boolean selected;
    public boolean hasPermission;
    public final String goodsId;

    /**
     * The effect parameter is typed LazyAdapter but stored as ApplicationAdapter, which compiles
     * only because LazyAdapter is a subtype of ApplicationAdapter.
     */
    public BackgroundEffectInfo(int i, String str, String str2, ColorStateList colorStateList, LazyAdapter lazyAdapter, String str3) {
        this.effectId = i;
        this.title = str;
        this.description = str2;
        this.backgroundColor = colorStateList;
        this.effect = lazyAdapter;
        this.selected = false;
        this.hasPermission = false;
        this.goodsId = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundEffectInfo)) {
            return false;
        }
        BackgroundEffectInfo backgroundEffectInfo = (BackgroundEffectInfo) obj;
        // Intrinsics.areEqual is a null-safe equals, so two null titles count as equal here.
        if (this.effectId != backgroundEffectInfo.effectId || !Intrinsics.areEqual(this.title, backgroundEffectInfo.title) || !Intrinsics.areEqual(this.description, backgroundEffectInfo.description) || !Intrinsics.areEqual(this.backgroundColor, backgroundEffectInfo.backgroundColor) || !Intrinsics.areEqual(this.effect, backgroundEffectInfo.effect) || this.selected != backgroundEffectInfo.selected || this.hasPermission != backgroundEffectInfo.hasPermission || !Intrinsics.areEqual(this.goodsId, backgroundEffectInfo.goodsId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This is the usual fold that multiplies by 31 at each step, starting from effectId.
        // effect, backgroundColor, description and title are dereferenced directly here, and
        // goodsId at the return, so a null in any of them throws NullPointerException.
        int hashCode = (this.effect.hashCode() + ((this.backgroundColor.hashCode() + ((this.description.hashCode() + ((this.title.hashCode() + this.effectId * 31) * 31)) * 31)) * 31)) * 31;
        boolean z = this.selected;
        int i = 1;
        // Each flag adds 1 when true and 0 when false before the next multiply by 31.
        int i2 = z ? 1 : 0;
        int i3 = (hashCode + i2) * 31;
        boolean z2 = this.hasPermission;
        if (!z2) {
            i = 0;
        }
        return this.goodsId.hashCode() + ((i3 + i) * 31);
    }

    public final String toString() {
        boolean z = this.selected;
        boolean z2 = this.hasPermission;
        StringBuilder sb = new StringBuilder("BackgroundEffectInfo(id=");
        sb.append(this.effectId);
        sb.append(", name=");
        sb.append(this.title);
        sb.append(", desc=");
        sb.append(this.description);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", effect=");
        sb.append(this.effect);
        sb.append(", selected=");
        sb.append(z);
        sb.append(", hasPermission=");
        sb.append(z2);
        sb.append(", goodsId=");
        sb.append(this.goodsId);
        sb.append(")");
        return sb.toString();
    }
}
