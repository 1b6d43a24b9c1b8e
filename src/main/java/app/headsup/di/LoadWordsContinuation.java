/*
 * Loads one deck's words into the heads-up game. As a two-argument suspend block it receives a
 * ParentWord, takes the word list stored under the current deck's id, and appends each word's text
 * to the activity's questionList. invoke makes a fresh instance through create, which keeps the
 * argument, then runs the body once. There is no suspension point, so it finishes in one step and
 * returns Unit.
 */
package app.headsup.di;

import com.example.appgame.data.local.MyDecks;
import com.example.appgame.data.model.ParentWord;
import com.example.appgame.data.model.Word;
import com.example.appgame.headsup.HeadsUpActivity;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadWordsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object parentWord;
    public final HeadsUpActivity activity;

    public LoadWordsContinuation(HeadsUpActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadWordsContinuation result = new LoadWordsContinuation(this.activity, completion);
        result.parentWord = value;
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadWordsContinuation) create((ParentWord) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the block was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        ParentWord status = (ParentWord) parentWord;
        if (status != null) {
            Map<String, List<Word>> data = status.getData();
            if (data != null) {
                HeadsUpActivity activity = this.activity;
                MyDecks deck = activity.deck;
                // Map keys are strings, so the id is turned into text; with no deck set, the
                // lookup key is the text "null".
                List list = data.get(String.valueOf(deck != null ? deck.getId() : null));
                if (list != null) {
                    for (Word word : (List<Word>) list) {
                        activity.questionList.add(word.getWord());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
