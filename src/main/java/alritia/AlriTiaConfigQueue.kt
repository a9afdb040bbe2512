/*
 * Keeps a process-wide stack of order configs: each new helper pushes one, the newest is read back
 * as current, and discarding destroys and removes it.
 */
package alritia

import com.elvivan.module.alritia.bean.AlriTiaConfigBean
import java.util.LinkedList

/**
 * 会员配置队列
 */
class AlriTiaConfigQueue private constructor() {
    companion object {
        val instance: AlriTiaConfigQueue by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AlriTiaConfigQueue()
        }
    }

    private val configQueue = LinkedList<AlriTiaConfigBean>()

    /**
     * Returns the newest config, or a fresh default that is not queued when the queue is empty.
     */
    fun currentConfig(): AlriTiaConfigBean {
        if (configQueue.size > 0) {
            return configQueue.last
        }
        return AlriTiaConfigBean()
    }

    fun discardCurrent() {
        val config = currentConfig()
        config.destroy()
        configQueue.remove(config)
    }

    fun enqueue(config: AlriTiaConfigBean) {
        configQueue.add(config)
    }

    /**
     * Destroys every queued config before clearing the queue.
     */
    fun destroyAll() {
        for (i in configQueue.indices){
            configQueue[i].destroy()
        }
        configQueue.clear()
    }
}
