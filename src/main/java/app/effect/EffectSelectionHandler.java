/*
 * Three-argument callback whose behavior is chosen by classId. Cases 0 and 1 react to a selection
 * change in an effect list: they store the flag on the item, redraw that row and persist the
 * chosen id (or -1) through SharedPreferencesUtils. They then post the matching effect, or an
 * empty replacement, to the fragment's AppListViewModel. Any other classId appends one navigation
 * argument to a route being built in an l_2, either as a path segment or as query parameters.
 * first and second hold whatever collaborators each case casts them to.
 */
package app.effect;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.effects.BaseInputScreen;

import app.effects.LazyAdapter;

import app.payment.tem.EffectSelector;

import app.prefs.SharedPreferencesUtils;

import viewmodel.AppListViewModel;

import androidx.lifecycle.MutableLiveData;

import b1.l_2;

import com.badlogic.gdx.ApplicationAdapter;

import java.util.List;
import java.util.Map;

import o0.H_2;
import o0.O_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class EffectSelectionHandler extends Lambda implements Function3 {
    public final int classId;
    public final Object first;
    public final Object second;

    public EffectSelectionHandler(int i, Object obj, Object obj2) {
        super(3);
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                // The arguments are position, new checked state and a third Boolean that is
                // unboxed but not used. A wrong type throws ClassCastException.
                int position = ((Number) obj).intValue();
                boolean checked = ((Boolean) obj2).booleanValue();
                ((Boolean) obj3).booleanValue();
                EffectSelector effectSelector = (EffectSelector) this.first;
                BackgroundEffectInfo backgroundEffectInfo = (BackgroundEffectInfo) effectSelector.getItem(position);
                // The flag is set on the item before notifyItemChanged so that the rebound row
                // reads the new value.
                backgroundEffectInfo.selected = checked;
                effectSelector.itemObservable.notifyItemChanged(position);
                EffectListFragment effectListFragment = (EffectListFragment) this.second;
                if (checked) {
                    SharedPreferencesUtils.INSTANCE.getClass();
                    // Index 6 of delegatedProperties is the property passed to the
                    // background-effect delegate; case 1 uses index 5 with the magic-effect
                    // delegate.
                    KProperty property = SharedPreferencesUtils.delegatedProperties[6];
                    Integer effectId = backgroundEffectInfo.effectId;
                    SharedPreferencesUtils.backgroundEffectDelegate.setValue(property, effectId);
                    AppListViewModel effectViewModel = (AppListViewModel) effectListFragment.viewModel.getValue();
                    ApplicationAdapter owner = backgroundEffectInfo.effect;
                    // checkNotNullParameter throws NullPointerException if the entry holds no
                    // effect, before anything is posted.
                    Intrinsics.checkNotNullParameter(owner, "effect");
                    // postValue may be called from any thread. Observers get the value on the main
                    // thread, and of several quick posts only the latest is delivered.
                    effectViewModel.backgroundEffect.postValue(owner);
                } else {
                    SharedPreferencesUtils.INSTANCE.getClass();
                    KProperty property = SharedPreferencesUtils.delegatedProperties[6];
                    Integer effectId = -1;
                    SharedPreferencesUtils.backgroundEffectDelegate.setValue(property, effectId);
                    AppListViewModel effectViewModel2 = (AppListViewModel) effectListFragment.viewModel.getValue();
                    // Unchecking posts a new empty LazyAdapter rather than null, so observers of
                    // this branch receive a non-null value.
                    LazyAdapter owner2 = new LazyAdapter();
                    effectViewModel2.backgroundEffect.postValue(owner2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int position = ((Number) obj).intValue();
                boolean checked = ((Boolean) obj2).booleanValue();
                ((Boolean) obj3).booleanValue();
                EffectSelector effectSelector = (EffectSelector) this.first;
                EffectInfo effectInfo = (EffectInfo) effectSelector.getItem(position);
                effectInfo.selected = checked;
                effectSelector.itemObservable.notifyItemChanged(position);
                EffectListFragment effectListFragment = (EffectListFragment) this.second;
                MutableLiveData liveData;
                BaseInputScreen owner;
                if (checked) {
                    SharedPreferencesUtils.INSTANCE.getClass();
                    KProperty property = SharedPreferencesUtils.delegatedProperties[5];
                    Integer effectId = effectInfo.effectId;
                    SharedPreferencesUtils.magicEffectDelegate.setValue(property, effectId);
                    liveData = ((AppListViewModel) effectListFragment.viewModel.getValue()).magicEffect;
                    owner = effectInfo.effect;
                } else {
                    SharedPreferencesUtils.INSTANCE.getClass();
                    KProperty property = SharedPreferencesUtils.delegatedProperties[5];
                    Integer effectId = -1;
                    SharedPreferencesUtils.magicEffectDelegate.setValue(property, effectId);
                    AppListViewModel effectViewModel = (AppListViewModel) effectListFragment.viewModel.getValue();
                    // As in case 0, unchecking posts a fresh BaseInputScreen instead of null.
                    owner = new BaseInputScreen();
                    liveData = effectViewModel.magicEffect;
                }
                // A single post serves both branches, because each branch only picks the LiveData
                // and the value.
                liveData.postValue(owner);
                return Unit.INSTANCE;
            }
            default: {
                int index = ((Number) obj).intValue();
                String argName = (String) obj2;
                O_2 navType = (O_2) obj3;
                Intrinsics.checkNotNullParameter(argName, "argName");
                Intrinsics.checkNotNullParameter(navType, "navType");
                // The argument's values come from the map in first; checkNotNull throws if argName
                // has no entry.
                Object value = ((Map) this.first).get(argName);
                Intrinsics.checkNotNull(value);
                List list = (List) value;
                l_2 builder = (l_2) this.second;
                builder.getClass();
                // The flag passed to y.f_2.d is 1 when navType is not an H_2 and builder.b does
                // not report g(index), and 2 otherwise. The result picks the branch below: 0 adds
                // a path segment, 1 adds query parameters and any other value adds nothing.
                int kind = y.f_2.d(!(navType instanceof H_2) && !((b6.a_2) builder.b).b().g(index) ? 1 : 2);
                if (kind != 0) {
                    if (kind == 1) {
                        // every value is appended as a query parameter
                        for (String str : (List<String>) list) {
                            // The first parameter opens with ? and later ones with &. For argName
                            // id and values a and b, an empty f becomes ?id=a&id=b, with values
                            // appended as given.
                            String str2 = ((String) builder.f).length() == 0 ? "?" : "&";
                            builder.f = ((String) builder.f) + str2 + argName + "=" + str;
                        }
                    }
                } else {
                    // A path segment takes exactly one value, so an empty or multi-value list
                    // throws IllegalArgumentException reporting the count.
                    if (list.size() != 1) {
                        throw new IllegalArgumentException(com.badlogic.gdx.graphics.g2d.a_2.n("Expected one value for argument ", argName, ", found ").append(list.size()).append("values instead.").toString());
                    }
                    String str = (String) CollectionsKt.first(list);
                    // Example: d equal to effects with value 7 becomes effects/7.
                    builder.d = ((String) builder.d) + "/" + str;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
