package unnamed;

import android.view.View;

/**
 * ClickRouter - 点击事件路由器
 * 
 * 功能描述：
 * 实现 {@link View.OnClickListener} 接口，根据selector值把点击事件分发到不同的处理方法
 */
public final class ClickRouter implements View.OnClickListener {

    /**
     * 事件选择器
     * 0: 第一种处理方式
     * 其他: 第二种处理方式
     */
    public final int selector;
    
    /**
     * 目标处理器
     * 执行实际点击事件处理的对象
     */
    public final com.applovin.impl.q target;

    /**
     * 构造函数，创建新的点击路由器
     * 
     * @param target 点击事件的目标处理器
     * @param selector 事件选择器，决定使用哪种处理方式
     */
    public ClickRouter(com.applovin.impl.q target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * 实现点击事件处理，根据selector值路由到不同的处理方法
     * 
     * @param o 被点击的视图
     */
    @Override
    public final void onClick(View o) {
        // Selector 0 goes to Ooooooo. Every other value goes to ooooooo, so 1, 2 and -1 all behave
        // alike.
        switch (selector) {
            case 0:
                com.applovin.impl.q.Ooooooo(target, o);
                break;
            default:
                com.applovin.impl.q.ooooooo(target, o);
                break;
        }
    }
}
