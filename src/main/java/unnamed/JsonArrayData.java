package unnamed;

import com.alibaba.fastjson.JSONArray;

/** The list a JSON array is read into before it becomes a Java array: fastjson's JSONArray. */
public class JsonArrayData extends JSONArray {
}
