package app.headsup.di;

import R3.q_2;
import S3.P_2;

import com.example.appgame.data.local.MyDecks;
import com.example.appgame.data.model.ParentWord;
import com.example.appgame.data.model.Word;
import com.example.appgame.headsup.HeadsUpActivity;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that receives a ParentWord and appends the words for the activity's current deck
 * to its question list.
 */
public final class LoadWordsContinuation extends X3.i_2 implements Function2 {
    public Object parentWord;
    public final HeadsUpActivity activity;

    public LoadWordsContinuation(HeadsUpActivity activity, V3.a_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final V3.a_2 create(Object value, V3.a_2 completion) {
        // Each call gets a fresh instance holding its own argument, so concurrent invocations do
        // not share parentWord.
        LoadWordsContinuation result = new LoadWordsContinuation(this.activity, completion);
        result.parentWord = value;
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadWordsContinuation) create((ParentWord) p1, (V3.a_2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q_2.b(result);
        ParentWord status = (ParentWord) parentWord;
        // A null ParentWord, null data, or no list for the deck key each leave questionList
        // unchanged.
        if (status != null) {
            Map<String, List<Word>> data = status.getData();
            if (data != null) {
                HeadsUpActivity activity = this.activity;
                MyDecks deck = activity.deck;
                // With no deck, the lookup key becomes the string "null", not a null key.
                List list = (List) P_2.e(data, String.valueOf(deck != null ? deck.getId() : null));
                if (list != null) {
                    // Words are appended to what is already there, so loading twice adds every
                    // word twice.
                    for (Word word : (List<Word>) list) {
                        activity.questionList.add(word.getWord());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
