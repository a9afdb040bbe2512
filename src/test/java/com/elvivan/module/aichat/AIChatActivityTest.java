package com.elvivan.module.aichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.network.HttpInitializer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bralevex.action.mine.MineTestSupport;
import com.elvivan.module.common.bean.ChatMessageBean;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * X1 on the screen: the chat opened by the home feed's route, a question typed and sent; the
 * reply streams in from the server stand-in and is shown under the question.
 */
@RunWith(RobolectricTestRunner.class)
public class AIChatActivityTest {

    @Test
    public void questionSentAndItsStreamedReplyShown() throws Exception {
        HttpInitializer.baseUrl = MineTestSupport.INSTANCE.getBase();
        MineTestSupport.INSTANCE.loginBySms("13800000611");
        Application app = RuntimeEnvironment.getApplication();
        ShadowChoreographer.setPaused(true);
        ARouter.getInstance().build("/chatgpt/ChatActivity").withInt("chatGPTId", 1).withString("chatName", "AI助手").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route starts the screen", intent);
        AIChatActivity activity = Robolectric.buildActivity(AIChatActivity.class, intent).setup().get();
        List<ChatMessageBean> shown = activity.mAIChatAdapter.getData();
        EditText input = activity.findViewById(R.id.message_input);
        // The question can go once the screen holds the conversation the server opened for it.
        java.lang.reflect.Field conversation = AIChatActivity.class.getDeclaredField("conversationNumber");
        conversation.setAccessible(true);
        await(() -> {
            try {
                Object number = conversation.get(activity);
                return number != null && !number.toString().isEmpty();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        input.setText("写一首诗");
        activity.findViewById(R.id.send_message).performClick();
        String reply = "关于「写一首诗」：这是本地服务给出的回答。";
        await(() -> !shown.isEmpty() && reply.equals(shown.get(shown.size() - 1).getContent()));

        assertEquals("写一首诗", shown.get(shown.size() - 2).getContent());
        assertEquals("", input.getText().toString());
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
