package collection;

import com.elvivan.module.valvirio.bean.VideoTemplateBean;
import com.elvivan.module.valvirio.meis.mcutsame.bean.Template;

/** Turns a listed cut-same template into the template the media picker receives. Written from its caller. */
public final class CollectionListPresenter {
    private CollectionListPresenter() {
    }

    public static Template toTemplate(VideoTemplateBean bean) {
        return new Template()
                .setId(String.valueOf(bean.getId()))
                .setName(bean.getName())
                .setCoverUrl(bean.getImage_text())
                .setPreviewVideoUrl(bean.getVideo_file_text())
                .setPackageName(bean.getVideo_template_filename())
                .setType(String.valueOf(bean.getType()));
    }
}
