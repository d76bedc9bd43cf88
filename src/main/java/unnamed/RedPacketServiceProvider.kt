package unnamed

import com.service.redpacket.QjRedPacketService

import kotlin.jvm.functions.Function0

object RedPacketServiceProvider : Function0<QjRedPacketService> {
    override fun invoke(): QjRedPacketService {
        return ServiceLocator.getInstance().getService(QjRedPacketService::class.java)
    }
}
