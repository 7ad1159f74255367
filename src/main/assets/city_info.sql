INSERT INTO city_info (id, city, type, des) VALUES (1, '北京', 1, '3+3');
INSERT INTO city_info (id, city, type, des) VALUES (2, '上海', 1, '3+3');
INSERT INTO city_info (id, city, type, des) VALUES (3, '江苏', 2, '3+1+2');
INSERT INTO city_info (id, city, type, des) VALUES (4, '广东', 2, '3+1+2');
INSERT INTO city_info (id, city, type, des) VALUES (5, '河南', 3, '文理分科');
