/** Stand-in for the JD ad SDK's ad slot (the SDK is not served): the slot id and size. */
package com.jd.ad.sdk.dl.model;

public class JADSlot {
    public String slotId;
    public float width;
    public float height;

    public static class Builder {
        private final JADSlot slot = new JADSlot();

        public Builder setSlotID(String slotId) {
            slot.slotId = slotId;
            return this;
        }

        public Builder setSize(float width, float height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setImageSize(int width, int height) {
            return setSize(width, height);
        }

        public Builder setAdType(int type) {
            return this;
        }

        public JADSlot build() {
            return slot;
        }
    }
}
