/*
 * Fills the searchKey field of a SearchResultFragment from its argument bundle, with the key
 * string taken from a helper call. The fragment triggers this by calling
 * ARouter.getInstance().inject(this).
 */
package com.vellafen.module.quavilor.ui.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchResultFragment substitute = (SearchResultFragment)target;
    // The fragment must have an arguments bundle here, otherwise getArguments() returns null and
    // this line throws; a missing key sets searchKey to null.
    substitute.searchKey = substitute.getArguments().getString(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 23));
  }
}
