package unnamed;

import com.google.gson.reflect.TypeToken;
import com.belnevia.solrifen.plus.model.QueryPageRows;
import com.belnevia.solrifen.plus.model.TodoTaskPublic;

public class TodoTaskTypeToken extends TypeToken<QueryPageRows<TodoTaskPublic>>
{
    public final TransTodoTaskCallback callback;

    public TodoTaskTypeToken(TransTodoTaskCallback callback)
    {
        super();
        this.callback = callback;
    }
}
