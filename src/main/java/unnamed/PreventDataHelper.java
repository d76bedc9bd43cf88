/*
 * Turns a warning into two lists for the defence page. Guide lines are picked from a fixed table
 * by the warning type text. Grade cards are built from the warning's four icon URLs. Nothing is
 * cached, and each call builds a fresh, mutable list.
 */
package unnamed;

import android.text.TextUtils;

import com.taldalin.weather.business.alertDetail.bean.QjPreventGradeBean;
import com.taldalin.weather.entitys.push.QjWarnWeatherPushEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Defence data of a weather warning: the guide (what to do) for its type, and its grades (blue, yellow, orange,
 * red) with their icons. The guide table covers the common warning types; others get no guide.
 */
public final class PreventDataHelper {
    /**
     * Grade names in icon order; getGradeList looks for their first character in the warning's
     * level.
     */
    private static final String[] LEVELS = {"蓝色", "黄色", "橙色", "红色"};

    /**
     * Each row is a type key followed by its guide lines, and rows are searched from top to
     * bottom.
     */
    private static final String[][] GUIDES = {
            {"暴雨", "政府及相关部门按照职责做好防暴雨准备工作", "切断低洼地带有危险的室外电源，暂停在空旷地方的户外作业", "检查城市、农田、鱼塘排水系统，做好排涝准备"},
            {"暴雪", "政府及有关部门按照职责做好防雪灾和防冻害准备工作", "行人注意防寒防滑，驾驶人员小心驾驶，车辆应当采取防滑措施", "加固棚架等易被雪压的临时搭建物"},
            {"寒潮", "注意添衣保暖", "对热带作物、水产品采取一定的防护措施", "做好防风准备工作"},
            {"大风", "关好门窗，加固围板、棚架、广告牌等易被风吹动的搭建物", "行人注意尽量少骑自行车，刮风时不要在广告牌、临时搭建物等下面逗留", "停止露天活动和高空等户外危险作业"},
            {"高温", "有关部门和单位按照职责做好防暑降温准备工作", "午后尽量减少户外活动", "对老、弱、病、幼人群提供防暑降温指导"},
            {"大雾", "驾驶人员注意雾的变化，小心驾驶", "机场、高速公路、轮渡码头注意交通安全", "户外活动注意安全"},
            {"霾", "减少户外活动和室外作业时间", "驾驶人员小心驾驶", "呼吸道疾病患者尽量减少外出，外出时可戴上口罩"},
            {"雷电", "密切关注天气，尽量避免户外活动", "户外人员应当躲入有防雷设施的建筑物或者汽车内", "不要在树下、电杆下、塔吊下避雨"},
            {"冰雹", "户外行人立即到安全的地方暂避", "驱赶家禽、牲畜进入有顶棚的场所", "妥善保护易受冰雹袭击的汽车等室外物品或者设备"},
            {"台风", "做好防风准备", "注意有关媒体报道的台风最新消息和有关防风通知", "把门窗、围板、棚架、临时搭建物等易被风吹动的搭建物固紧"},
            {"道路结冰", "交通、公安等部门要按照职责做好道路结冰应对准备工作", "驾驶人员应当注意路况，安全行驶", "行人外出尽量少骑自行车，注意防滑"},
            {"干旱", "有关部门和单位按照职责做好防御干旱的应急工作", "启用应急备用水源，调度辖区内一切可用水源", "压减城镇供水指标，优先保障城乡居民生活用水和牲畜饮水"},
            {"霜冻", "有关部门按照职责做好防霜冻准备工作", "对农作物、蔬菜、花卉等采取覆盖、喷洒防冻液等措施", "对蔬菜、花卉、瓜果要采取覆盖、喷洒防冻液等防霜冻措施"},
    };

    private PreventDataHelper() {
    }

    /** The guide lines for a warning type (the level does not change them); empty for types without a guide. */
    public static List<String> getGuideList(String type, String level) {
        if (TextUtils.isEmpty(type)) return new ArrayList<>();
        for (String[] guide : GUIDES) {
            // Substring match where the first row wins: a type "暴雨蓝色预警" contains "暴雨", so the
            // first row's three lines are returned.
            if (type.contains(guide[0])) {
                List<String> list = new ArrayList<>();
                Collections.addAll(list, guide);
                // Drops the type key, leaving only the guide lines.
                list.remove(0);
                return list;
            }
        }
        return new ArrayList<>();
    }

    /** The grades of the warning's type that have an icon; the warning's own grade carries its description. */
    public static List<QjPreventGradeBean> getGradeList(QjWarnWeatherPushEntity entity) {
        List<QjPreventGradeBean> list = new ArrayList<>();
        if (entity == null) return list;
        // Index-aligned with LEVELS: urls[0] is the blue icon and urls[3] the red one.
        String[] urls = {entity.getBlueSliceUrl(), entity.getYellowSliceUrl(), entity.getOrangeSliceUrl(), entity.getRedSliceUrl()};
        for (int i = 0; i < LEVELS.length; i++) {
            // A grade without an icon gets no card, so the list may hold fewer than four entries,
            // or none.
            if (TextUtils.isEmpty(urls[i])) continue;
            QjPreventGradeBean bean = new QjPreventGradeBean();
            bean.setGradeName(LEVELS[i]);
            bean.setImageUrl(urls[i]);
            // Matches on one character: for LEVELS[1] "黄色" it looks for "黄", so a level "黄色预警"
            // marks the yellow card as the warning's own.
            boolean own = entity.getLevel() != null && entity.getLevel().contains(LEVELS[i].substring(0, 1));
            bean.setContent(own && entity.getDescription() != null ? entity.getDescription() : "");
            list.add(bean);
        }
        return list;
    }
}
