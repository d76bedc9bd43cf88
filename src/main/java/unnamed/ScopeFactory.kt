package unnamed

import kotlinx.coroutines.Job

/**
 * 创建可传递关闭的协程作用域工厂函数
 *
 * @param parent 父 Job，如果指定则本 Scope 作为父的子节点；传 null 则独立顶级节点
 * @return Scope 接口实例
 */
fun create(parent: Job? = null): Scope =
    NonCancellingChildNode(parent)
