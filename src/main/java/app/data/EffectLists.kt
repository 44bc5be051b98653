package app.data

import android.content.res.ColorStateList
import android.graphics.Color
import app.core.AppContext
import app.effect.BackgroundEffectInfo
import app.effect.EffectInfo
import app.effects.ButterflyScreen
import app.effects.CircleTrailScreen
import app.effects.FireTrailScreen
import app.effects.SpiralScreen
import app.effects.StarScreen
import billing.BillingManager
import com.melvalia.dynamic.exciting.phonetheme.dynamic_wallpaper.R

/** Distance in px the finger moves before a touch effect adds its next particle. */
private const val TOUCH_STEP = 20

private fun text(id: Int): String = AppContext.get().getString(id)

private fun tint(color: String): ColorStateList = ColorStateList.valueOf(Color.parseColor(color))

/**
 * The touch effects, each a fresh effect (every GL context needs its own). An effect whose product the
 * store does not sell is free; the others stay locked until their product is owned.
 */
fun effectList(): List<Any?> {
    val sold = BillingManager.productIds
    return listOf(
        EffectInfo(1, text(R.string.effect_butterfly), text(R.string.effect_butterfly_desc), tint("#7B1FA2"),
            ButterflyScreen(TOUCH_STEP), "effect_butterfly" !in sold, "effect_butterfly", 0),
        EffectInfo(2, text(R.string.effect_bubble), text(R.string.effect_bubble_desc), tint("#0277BD"),
            CircleTrailScreen(TOUCH_STEP), "effect_bubble" !in sold, "effect_bubble", 0),
        EffectInfo(3, text(R.string.effect_fire), text(R.string.effect_fire_desc), tint("#D84315"),
            FireTrailScreen(TOUCH_STEP), "effect_fire" !in sold, "effect_fire", 0),
    )
}

/** The background effects, each a fresh effect; both are sold, so locked until their product is owned. */
fun backgroundEffectList(): List<Any?> = listOf(
    BackgroundEffectInfo(101, text(R.string.effect_spiral), text(R.string.effect_spiral_desc), tint("#283593"),
        SpiralScreen(), "bg_spiral"),
    BackgroundEffectInfo(102, text(R.string.effect_stars), text(R.string.effect_stars_desc), tint("#37474F"),
        StarScreen(), "bg_stars"),
)
