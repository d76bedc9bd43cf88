/*
 * Sound action parsed from an XML tag. parseAttributes reads the sound path and playback options
 * and preloads the file, and play later passes the stored values to the shared sound manager.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class SoundElement extends BaseTagAction {

    public String soundPath;
    public float volume = 1f;
    public boolean looping = false;
    public boolean keepCurrent = false;

    public SoundElement(ActionContext context) {
        super(context);
    }

    @Override
    public void play() {
        context.soundManager.playSound(soundPath, volume, looping, keepCurrent);
    }


    @Override
    public boolean parseAttributes(XmlPullParser parser, String startTag) {
        // Returns true only when a sound attribute exists and every option parses; a bad volume
        // number is caught and yields false, though the sound has already been loaded.
        try {
            soundPath = parser.getAttributeValue(null, "sound");
            if (soundPath != null) {
                soundPath = context.resourcePath + soundPath;
                context.soundManager.loadSound(soundPath);

                String volumeStr = parser.getAttributeValue(null, "volume");
                if (volumeStr != null) {
                    volume = Float.parseFloat(volumeStr);
                }

                String loopStr = parser.getAttributeValue(null, "loop");
                if (loopStr != null) {
                    // parseBoolean gives true only for "true" in any letter case; any other text
                    // sets false.
                    looping = Boolean.parseBoolean(loopStr);
                }
                String keepCurStr = parser.getAttributeValue(null, "keepCur");
                if (keepCurStr != null) {
                    keepCurrent = Boolean.parseBoolean(keepCurStr);
                }

                return true;
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
        return false;
    }
}
