// Stand-in for the Essentials plugin: a user's balance.
package com.earth2me.essentials;

import java.math.BigDecimal;

public class User {
    private BigDecimal money = BigDecimal.ZERO;

    public BigDecimal getMoney() { return money; }
    public void takeMoney(BigDecimal value) { money = money.subtract(value); }
}
