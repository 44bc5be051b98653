package game

import android.content.Context
import app.GameActivity as Holder

/** The game's context holder under the name BasicApp sets: one field, app.GameActivity.activity. */
object GameActivity {
    var app: Context?
        get() = Holder.activity
        set(value) {
            Holder.activity = value
        }
}
