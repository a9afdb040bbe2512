/*
 * Drives AIChatActivity end to end under Robolectric against the server at MineTestSupport's base
 * address. Setup logs in a fresh user and captures the Intent that the chat route starts. Every
 * open() rebuilds the screen from that same Intent, so a reopened screen gets identical extras.
 * Tests type and send through ask(), read the screen's private conversationNumber by reflection,
 * and compare what the adapter shows with what Room holds for that number. All waiting goes
 * through await(), which advances the main looper clock and also sleeps, so that both scheduled UI
 * work and background network and database work can finish.
 */
package com.elvivan.module.aichat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.data.LocalDataRepository;
import app.network.HttpInitializer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bralevex.action.mine.MineTestSupport;
import com.elvivan.module.common.bean.ChatMessageBean;
import com.elvivan.module.common.room.data.ElviVanRoomModule;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The AI chat on the screen: the chat opened by the home feed's route; two questions typed and
 * sent, each reply streamed in from the server stand-in, shown and stored, and read back on
 * reopening; the conversation cleared from the title bar's clear action.
 */
@RunWith(RobolectricTestRunner.class)
public class AIChatActivityTest {
    private Intent intent;

    @Before
    public void openByRoute() {
        // Set before the login and the navigation so that every request in the test goes to that
        // base address.
        HttpInitializer.baseUrl = MineTestSupport.INSTANCE.getBase();
        // Each test logs in its own user, so that each has its own open conversation on the server.
        MineTestSupport.INSTANCE.loginBySms(String.format("139%08d", System.nanoTime() % 100_000_000L));
        Application app = RuntimeEnvironment.getApplication();
        // With frames paused, Choreographer callbacks such as animations run only when the looper
        // clock is advanced, which await() does in 20 ms steps.
        ShadowChoreographer.setPaused(true);
        ARouter.getInstance().build("/chatgpt/ChatActivity").withInt("chatGPTId", 1).withString("chatName", "AI助手").navigation(app);
        // Navigation posts the start to the main looper, and idling runs it so the Intent is
        // recorded before it is read below.
        shadowOf(Looper.getMainLooper()).idle();
        intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route starts the screen", intent);
    }

    @Test
    public void twoQuestionsAnsweredStoredAndShownOnReopening() {
        ActivityController<AIChatActivity> first = open();
        AIChatActivity activity = first.get();
        EditText input = activity.findViewById(R.id.message_input);
        ask(activity, "写一首诗");
        ask(activity, "今天吃什么");
        // Each send clears the input box, so it is empty after two questions.
        assertEquals("", input.getText().toString());
        String number = conversation(activity);
        // The first screen is torn down before Room is read and the screen is reopened, so the
        // reopened instance shares no views or adapter state with it.
        first.pause().stop().destroy();

        // Stored in the order of the talk; after the second reply the screen adds one of the server's tips (place -1).
        List<ChatMessageBean> rows = stored(number);
        List<ChatMessageBean> talk = new ArrayList<>(rows);
        talk.removeIf(b -> b.getPlace() == -1);
        assertEquals(List.of("写一首诗", reply("写一首诗"), "今天吃什么", reply("今天吃什么")), contents(talk));
        // The full stored list, tip included, is what the reopened screen must show, in the same
        // order.
        List<String> stored = contents(rows);
        AIChatActivity reopened = open().get();
        // History loads asynchronously, and comparing before the counts match would see a partial
        // list.
        await(() -> reopened.mAIChatAdapter.getData().size() == stored.size());
        // Reopening resumes the same conversation number rather than starting a new one.
        assertEquals(number, conversation(reopened));
        assertEquals(stored, contents(reopened.mAIChatAdapter.getData()));
    }

    @Test
    public void clearingEmptiesTheConversation() {
        ActivityController<AIChatActivity> first = open();
        AIChatActivity activity = first.get();
        ask(activity, "写一首诗");
        String old = conversation(activity);

        activity.findViewById(R.id.clear_chat_record).performClick();
        // The clear action opens a confirmation popup whose views are added later, so its submit
        // button is looked up only after it appears.
        await(() -> activity.findViewById(com.elvivan.module.common.R.id.xpopup_submit) != null);
        activity.findViewById(com.elvivan.module.common.R.id.xpopup_submit).performClick();
        // Clearing replaces the conversation number and the adapter empties afterwards, so the
        // test waits for both conditions.
        await(() -> !old.equals(conversation(activity)));
        await(() -> activity.mAIChatAdapter.getData().isEmpty());
        String cleared = conversation(activity);
        assertTrue(stored(cleared).isEmpty());
        first.pause().stop().destroy();

        AIChatActivity reopened = open().get();
        assertEquals(cleared, conversation(reopened));
        // Empty is also the state before history has loaded, so waiting for emptiness would pass
        // at once. Instead, the clock runs 500 ms to give any load the chance to add rows first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(reopened.mAIChatAdapter.getData().isEmpty());
        assertNotEquals(old, cleared);
    }

    private ActivityController<AIChatActivity> open() {
        // setup() takes the activity through create, start and resume with the route's Intent.
        ActivityController<AIChatActivity> c = Robolectric.buildActivity(AIChatActivity.class, intent).setup();
        // The user types once the screen holds its conversation and its "请稍后" loading popup is gone (history read).
        await(() -> !conversation(c.get()).isEmpty() && c.get().getLoadingPopup() != null && !c.get().getLoadingPopup().isShow());
        return c;
    }

    private static void ask(AIChatActivity activity, String question) {
        EditText input = activity.findViewById(R.id.message_input);
        input.setText(question);
        // Typing takes a while: a send less than a second after the last counts as a double tap (@SingleClick).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.send_message).performClick();
        // Waits for the exact reply text and for the send button to be enabled again, because the
        // next ask() sends straight away.
        await(() -> contents(activity.mAIChatAdapter.getData()).contains(reply(question)) && activity.findViewById(R.id.send_message).isEnabled());
        // The question must sit directly above its reply: for a list q1, r1, q2, r2 and the
        // question q2, the reply is at index 3, so index 2 must hold q2.
        assertEquals(question, contents(activity.mAIChatAdapter.getData()).get(contents(activity.mAIChatAdapter.getData()).indexOf(reply(question)) - 1));
    }

    private static String reply(String question) {
        // Tests compare by full equality, so this must match the server's reply text character for
        // character.
        return "关于「" + question + "」：这是本地服务给出的回答。";
    }

    private static List<ChatMessageBean> stored(String number) {
        // Builds a separate repository over the app's Room database, so it reads what the screen
        // wrote without going through the activity.
        LocalDataRepository room = new LocalDataRepository(ElviVanRoomModule.INSTANCE.provideDatabase(RuntimeEnvironment.getApplication()));
        List<List<ChatMessageBean>> read = new ArrayList<>();
        // The rows arrive through the Rx callback, and await polls until the first emission has
        // been collected.
        room.getChatMessages(number, 1, 30).doOnSuccess(read::add).subscribe();
        await(() -> !read.isEmpty());
        return read.get(0);
    }

    private static List<String> contents(List<ChatMessageBean> list) {
        List<String> out = new ArrayList<>();
        for (ChatMessageBean b : list) out.add(b.getContent());
        return out;
    }

    private static String conversation(AIChatActivity activity) {
        try {
            // conversationNumber is private, so it is read by reflection, and a missing field
            // fails the test as an AssertionError.
            Field f = AIChatActivity.class.getDeclaredField("conversationNumber");
            f.setAccessible(true);
            Object number = f.get(activity);
            // Null, which is the state before the screen has a conversation, maps to the empty
            // string, and open() treats that as not ready.
            return number == null ? "" : number.toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void await(BooleanSupplier done) {
        // Runs up to 1500 rounds. Each round advances the main looper by 20 ms and sleeps 20 ms of
        // real time, about 30 s of each in all.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // The condition is checked once more after the loop, so a success on the last round is not
        // reported as a timeout.
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
