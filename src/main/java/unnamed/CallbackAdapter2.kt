package unnamed

import android.content.Context

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.lib.crossexchange.config.CPCrossExInventoryManager

/**
 * Shared callback adapter; [type] selects the behaviour for interfaces that are used by several targets.
 * Here is the callback that is constructed (the cross-exchange config's remote fetch, type 8); the others
 * are in CallbackAdapter2.2.kt.
 */
class CallbackAdapter2(@JvmField val target: Any?, @JvmField val type: Int) : OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean>) {
        val context = this.target as Context
        // The task outcome is ignored, so the config fetch runs whether the task succeeded or
        // failed.
        CPCrossExInventoryManager.get().fetchConfig(context)
    }
}
