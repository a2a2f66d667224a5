package unnamed;

import android.util.SparseArray;

/**
 * 数据绑定键名映射表
 * 
 * 键名映射：
 * - 0: "_all"
 * - 1: "click"
 * - 2: "passWordViewModel"
 * - 3: "vm"
 */
public abstract class DataBindingKeys {
  /**
   * 键名映射表
   * 使用SparseArray提供整数到字符串的映射
   */
  public static final SparseArray keyNames = new SparseArray<String>(4);

  // 静态初始化块，初始化键名映射表
  static {
    // 通用绑定键，用于标识所有属性
    keyNames.put(0, "_all");
    
    // 点击事件绑定键
    keyNames.put(1, "click");
    
    // 密码视图模型绑定键
    keyNames.put(2, "passWordViewModel");
    
    // 视图模型绑定键
    keyNames.put(3, "vm");
  }
}
