package itemcounts

import items.BasicItem

/** The same entry as [items.ItemWithCount], under the name the checkbox rows use. */
class ItemWithCount(item: BasicItem, count: Int) : items.ItemWithCount(item, count)
