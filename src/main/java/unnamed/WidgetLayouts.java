/*
 * Constants interface holding strings produced by StringDecoder and ids of app widget layout
 * resources. Fields in an interface are implicitly public static final, so each value is set once
 * when the interface is initialized.
 */
package unnamed;

import com.taldalin.tianqi.R;

public interface WidgetLayouts {
    /**
     * Each string is computed by StringDecoder during interface initialization, not on every read.
     */
    static final String textF = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String textG = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String textH = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String textI = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String textJ = StringDecoder.decode(new byte[]{}, new byte[]{});
    static final String textK = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String textL = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String textM = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String textN = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String textO = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String textP = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String textQ = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String textR = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String textS = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String textT = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String textU = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String textV = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String textW = StringDecoder.decode(new byte[]{}, new byte[]{});

    static final String textX = StringDecoder.decode(new byte[]{}, new byte[]{});

    int layout4x1Id = R.layout.qj_appwidget_layout_4x1;
    int layout4x2Id = R.layout.qj_appwidget_layout_4x2;
    /**
     * Holds the same qj_appwidget_layout_4x1 id as layout4x1Id.
     */
    int layout4x1AltId = R.layout.qj_appwidget_layout_4x1;
    int layout5x2Id = R.layout.qj_appwidget_layout_5x2;
    int layout4x3Id = R.layout.qj_appwidget_layout_4x3;

    /**
     * The LAYOUT_ names copy the ids above; LAYOUT_5X1 takes layout4x1AltId and so refers to the
     * same 4x1 layout as LAYOUT_4X1.
     */
    int LAYOUT_4X1 = layout4x1Id;
    int LAYOUT_4X2 = layout4x2Id;
    int LAYOUT_4X3 = layout4x3Id;
    int LAYOUT_5X1 = layout4x1AltId;
    int LAYOUT_5X2 = layout5x2Id;
}
