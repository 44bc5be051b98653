/*
 * Holds one magic-effect entry for a selectable list. It has the same fields as
 * BackgroundEffectInfo, except that the effect is a BaseInputScreen, which may be null. The
 * selected flag starts false and is set by EffectSelectionHandler, while hasPermission decides the
 * branch taken in EffectClickHandler. Equality, hashing and toString cover all eight fields.
 */
package app.effect;

import android.content.res.ColorStateList;

import app.effects.BaseInputScreen;

import kotlin.jvm.internal.Intrinsics;

public final class EffectInfo {
    public final int effectId;
    public final String title;
    public final String description;
    public final ColorStateList backgroundColor;
    public final BaseInputScreen effect;
    public boolean selected;
    public boolean hasPermission;
    public final String goodsId;

    /**
     * With i2 = 0x40, hasPermission is false whatever z is, and with i2 = 0 it takes z. No other
     * bit of i2 is read, and selected always starts false.
     */
    public EffectInfo(int i, String str, String str2, ColorStateList colorStateList, BaseInputScreen baseInputScreen, boolean z, String str3, int i2) {
        // bit 0x40 of the defaults mask means no permission
        boolean z2 = (i2 & 0x40) != 0 ? false : z;
        this.effectId = i;
        this.title = str;
        this.description = str2;
        this.backgroundColor = colorStateList;
        this.effect = baseInputScreen;
        this.selected = false;
        this.hasPermission = z2;
        this.goodsId = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EffectInfo)) {
            return false;
        }
        EffectInfo effectInfo = (EffectInfo) obj;
        // The mutable selected and hasPermission flags are compared too, so equality between two
        // entries changes whenever either flag is toggled.
        if (this.effectId != effectInfo.effectId || !Intrinsics.areEqual(this.title, effectInfo.title) || !Intrinsics.areEqual(this.description, effectInfo.description) || !Intrinsics.areEqual(this.backgroundColor, effectInfo.backgroundColor) || !Intrinsics.areEqual(this.effect, effectInfo.effect) || this.selected != effectInfo.selected || this.hasPermission != effectInfo.hasPermission || !Intrinsics.areEqual(this.goodsId, effectInfo.goodsId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        BaseInputScreen baseInputScreen = this.effect;
        int iHashCode = (this.backgroundColor.hashCode() + ((this.description.hashCode() + ((this.title.hashCode() + this.effectId * 31) * 31)) * 31)) * 31;
        // A null effect contributes 0 instead of throwing. The other reference fields are
        // dereferenced directly and must be non-null.
        int iHashCode2 = (iHashCode + (baseInputScreen == null ? 0 : baseInputScreen.hashCode())) * 31;
        boolean z = this.selected;
        int i = 1;
        int i2 = z ? 1 : 0;
        int i3 = (iHashCode2 + i2) * 31;
        boolean z2 = this.hasPermission;
        if (!z2) {
            i = 0;
        }
        // goodsId is added last with no final multiply, so it is the lowest-weighted term of the
        // fold.
        return this.goodsId.hashCode() + ((i3 + i) * 31);
    }

    public final String toString() {
        boolean z = this.selected;
        boolean z2 = this.hasPermission;
        StringBuilder sb = new StringBuilder("EffectInfo(id=");
        sb.append(this.effectId);
        sb.append(", name=");
        sb.append(this.title);
        sb.append(", desc=");
        sb.append(this.description);
        sb.append(", backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", effect=");
        // A null effect prints as the text null.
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
