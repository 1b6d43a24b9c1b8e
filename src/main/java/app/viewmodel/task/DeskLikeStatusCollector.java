/*
 * Singleton FlowCollector that casts each emitted value to DeskLikeStatus and returns Unit at
 * once, without suspending or using the value.
 */
package app.viewmodel.task;

import com.example.appgame.data.model.DeskLikeStatus;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeskLikeStatusCollector implements FlowCollector {
    public static final DeskLikeStatusCollector INSTANCE = new DeskLikeStatusCollector();

    @Override
    public final Object emit(Object deskLikeStatus, Continuation continuation) {
        // The cast enforces the element type: any other emitted value throws ClassCastException.
        DeskLikeStatus deskLikeStatus1 = (DeskLikeStatus)deskLikeStatus;
        return Unit.INSTANCE;
    }
}
