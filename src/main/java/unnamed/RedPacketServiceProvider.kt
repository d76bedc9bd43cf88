package unnamed

import com.service.redpacket.QjRedPacketService

import kotlin.jvm.functions.Function0

object RedPacketServiceProvider : Function0<QjRedPacketService> {
    /** the provider itself, as RedPacketAdHelper's lazy service takes it */
    val instance: () -> QjRedPacketService get() = { invoke() }

    override fun invoke(): QjRedPacketService {
        return ServiceLocator.getInstance().getService(QjRedPacketService::class.java)
    }
}
