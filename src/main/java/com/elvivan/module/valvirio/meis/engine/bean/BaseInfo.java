package com.elvivan.module.valvirio.meis.engine.bean;

/**
 * Base of the editor's timeline entries.
 */
public class BaseInfo {

    /**
     * What a timeline entry offers: its identity, what it shows, where it sits and how it sounds.
     */
    public interface Info {
        Info copy();

        void update(Info item);

        String getId();

        void setId(String id);

        String getName();

        void setName(String name);

        int getType();

        void setType(int type);

        int getSubType();

        void setSubType(int subType);

        String getPath();

        void setPath(String path);

        String getEffect();

        void setEffect(String effect);

        int getOrder();

        void setOrder(int order);

        String getSource();

        void setSource(String source);

        String getLabel();

        void setLabel(String label);

        String getImageName();

        void setImageName(String imageName);

        float getVolume();

        void setVolume(float volume);

        boolean isEnabled();

        Object getTag();

        void setTag(Object tag);
    }
}
