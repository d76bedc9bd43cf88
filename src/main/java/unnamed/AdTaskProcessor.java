/*
 * Base for task processors: a subclass builds the request, and process() binds itself to it and
 * hands it to one of three executors, chosen by the processor's runtime type.
 */
package unnamed;

import com.halomobi.ssp.base.utils.LogUtils;

public abstract class AdTaskProcessor implements Task{

    public TaskListener listener = null;

    public AdTaskProcessor() {
    }

    /**
     * 创建Task，子类必须实现该方法
     *
     * @return Task
     */
    public abstract TaskRequest createTask();


    /**
     * 处理任务
     */
    public void process() {
        TaskRequest task = createTask();
        LogUtils.d(task.getName() + "  start process");
        //绑定当前处理器
        task.bindProcessor(this);

        // Download is tested first, so a processor that is also an AdRequestTask goes to the
        // download executor; anything else uses the default one.
        if (this instanceof DownloadTask) {
            LogUtils.d("当前任务是下载任务");
            TaskManager.getDownloadExecutor().execute(task);
        } else if (((Object) this) instanceof AdRequestTask) {
            LogUtils.d("当前任务是请求广告");
            TaskManager.getAdRequestExecutor().execute(task);
        } else {
            TaskManager.getDefaultExecutor().execute(task);
        }
    }
}
